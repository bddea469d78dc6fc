/*
 * Name-based lookup contract: sets of class, property and nested names, plus per-name function
 * lists, property data and function data.
 */
package camera.capture;

import app.reflect.CombinationType;
import app.reflect.FunctionData;

import names.Name;

import java.util.Collection;
import java.util.Set;

public interface CameraDataSource {
  Set getClassNames();

  Set getPropertyNames();

  Set getNestedNames();

  Collection getFunctionsByName(final Name name);

  CombinationType getPropertyData(final Name propertyName);

  FunctionData getFunctionData(final Name functionName);
}
