// Stand-in for the Usercentrics consent SDK's error of a failed global vendor list reset (not
// served), under the shrinker's name: a is its description.
package jd

class a_2(@JvmField val a: String) : Exception(a)
