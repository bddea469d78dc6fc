/*
 * Filename filter for crash report files. Each accept call is delegated to one of two static
 * checks on CrashlyticsReportPersistence, chosen by the kind fixed at construction.
 */
package app.crash;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
   public final int kind;

   public ReportFileFilter(final int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean accept(File file, String name) {
      // Kind 0 uses a; every other value, including negatives, uses b.
      switch(this.kind) {
      case 0:
         return CrashlyticsReportPersistence.a(file, name);
      default:
         return CrashlyticsReportPersistence.b(file, name);
      }
   }
}
