/*
 * Builds four composable lambdas at class load. Each one wraps content read from the permission
 * dialog text providers: first the cancel and permission button texts, then the title and body
 * texts.
 */
package app.barcode.ui;

import composables.ComposableLambda;

public abstract class ComposeLambdaStore {

  /**
   * Primary and secondary hold the two button texts, while tertiary and quaternary hold the title
   * and body.
   */
  public static final ComposableLambda primaryLambda;
  public static final ComposableLambda secondaryLambda;
  public static final ComposableLambda tertiaryLambda;
  public static final ComposableLambda quaternaryLambda;

  static {
    final Object cancelButtonText = PermissionDialogButtonText.INSTANCE.getCancelButtonText();
    primaryLambda = new ComposableLambda(1357105820, cancelButtonText, false);

    final Object permissionButtonText = PermissionDialogButtonText.INSTANCE.getPermissionButtonText();
    secondaryLambda = new ComposableLambda(-145992486, permissionButtonText, false);


    final Object titleText = PermissionDialogText.INSTANCE.getTitleText();
    tertiaryLambda = new ComposableLambda(1542589654, titleText, false);


    final Object bodyText = PermissionDialogText.INSTANCE.getBodyText();
    quaternaryLambda = new ComposableLambda(791040501, bodyText, false);
  }
}
