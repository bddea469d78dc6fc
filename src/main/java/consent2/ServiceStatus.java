/*
 * Pairs a status label string with an OffsetAnimationAction state, both stored exactly as given.
 */
package consent2;

import kotlin.ResultKt;

public final class ServiceStatus extends ResultKt {

  public final String label;
  public final OffsetAnimationAction state;

  public ServiceStatus(String str, OffsetAnimationAction offsetAnimationAction) {
    this.label = str;
    this.state = offsetAnimationAction;
  }
}
