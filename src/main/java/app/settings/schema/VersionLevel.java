/*
 * Lists three serializable version levels, MAJOR, MINOR and PATCH. Each level also carries a
 * companion and a shared value from a.a_2.z0, given PUBLICATION mode and y9.a_2.a.
 */
package app.settings.schema;

import com.usercentrics.sdk.models.api.ApiSettingsVersion$Companion;

import kotlinx.serialization.Serializable;

import kotlin.LazyThreadSafetyMode;

@Serializable
public enum VersionLevel {
  MAJOR,
  MINOR,
  PATCH;

  public static final ApiSettingsVersion$Companion Companion = new ApiSettingsVersion$Companion();
  public static final Object defaultPublication = a.a_2.z0(LazyThreadSafetyMode.PUBLICATION, y9.a_2.a);
}
