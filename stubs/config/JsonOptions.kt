// Facade: config.JsonOptions is the same merged class as jsonconfig.JsonOptions (kind 1: Moshi's Builder).
package config

typealias JsonOptions = jsonconfig.JsonOptions
