/*
 * Five privacy regulation constants with no attached data.
 */
package consent2;

public enum PrivacyRegulation {
  CPRA,
  VCDPA,
  CPA,
  CTDPA,
  UCPA;

  PrivacyRegulation() {
  }
}
