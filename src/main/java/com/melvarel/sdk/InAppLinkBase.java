/*
 * Abstract PushButton subtype with no members of its own. InAppContent parses links into it.
 */
package com.melvarel.sdk;

public abstract class InAppLinkBase extends PushButton {
}
