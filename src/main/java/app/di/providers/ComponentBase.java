/*
 * Abstract base for generated builder entry-point components; it adds no members.
 */
package app.di.providers;

import generated.GeneratedMarker;

import lifecycle.BuilderEntryPoint;

public abstract class ComponentBase implements BuilderEntryPoint, GeneratedMarker {}
