/*
 * Orders ClassDescriptor objects by the string form of their fully qualified names and hands both
 * strings to compareNullable. Any argument that is not a ClassDescriptor raises
 * ClassCastException.
 */
package camera.capture;

import app.ui.screens3.DeepLinkRegistrar;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import resolve.DescriptorNames;

import java.util.Comparator;

public final class ClassNameComparator implements Comparator {
  @Override
  public final int compare(final Object a, final Object b) {
    final Comparable className2 = DescriptorNames.fqNameOf((ClassDescriptor) a).asString();
    final Comparable className1 = DescriptorNames.fqNameOf((ClassDescriptor) b).asString();

    return DeepLinkRegistrar.compareNullable(className2, className1);
  }
}
