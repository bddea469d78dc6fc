/*
 * SheetRenderer subtype that carries one ClassDescriptor, fixed at construction.
 */
package camera.capture;

import app.ui.common2.SheetRenderer;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public final class ClassDescriptorHolder extends SheetRenderer {
  public final ClassDescriptor descriptor;

  public ClassDescriptorHolder(final ClassDescriptor descriptor) {
    this.descriptor = descriptor;
  }
}
