/*
 * Immutable record of a method signature: return type, value parameters, type parameters and
 * errors, with equality and hashing over all four. toString also prints receiverType=null and
 * hasStableParameterNames=false as fixed text; neither value is stored.
 */
package camera.capture;

import com.google.android.gms.internal.mlkit_common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import types.KotlinType;

public final class MethodSignatureData {
  public final KotlinType returnType;
  public final List valueParameters;
  public final ArrayList typeParameters;
  public final List errors;

  public MethodSignatureData(KotlinType returnType, List valueParameters, ArrayList typeParameters, List errors) {
    this.returnType = returnType;
    this.valueParameters = valueParameters;
    this.typeParameters = typeParameters;
    this.errors = errors;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MethodSignatureData)) {
      return false;
    }
    MethodSignatureData dataVar = (MethodSignatureData) obj;
    // Every field of this object is dereferenced, so a null field makes equals and hashCode throw
    // NullPointerException.
    return this.returnType.equals(dataVar.returnType) 
        && this.valueParameters.equals(dataVar.valueParameters) 
        && this.typeParameters.equals(dataVar.typeParameters) 
        && this.errors.equals(dataVar.errors);
  }

  public final int hashCode() {
    // Combines returnType, valueParameters, typeParameters and errors in that order, multiplying
    // by 961 between steps, so equal signatures get equal hashes.
    return this.errors.hashCode() + (this.typeParameters.hashCode() + StringUtils.addListHash(this.valueParameters, this.returnType.hashCode() * 961, 31)) * 961;
  }

  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("MethodSignatureData(returnType=");
    stringBuilder.append(this.returnType);
    stringBuilder.append(", receiverType=null, valueParameters=");
    stringBuilder.append(this.valueParameters);
    stringBuilder.append(", typeParameters=");
    stringBuilder.append(this.typeParameters);
    stringBuilder.append(", hasStableParameterNames=false, errors=");
    return StringUtils.appendClosing(stringBuilder, this.errors, ')');
  }
}
