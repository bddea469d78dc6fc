/*
 * Pairs a fixed MivaNiaDataRequest with a LegalBasisLocalization that starts null and can be
 * assigned after construction through its public field.
 */
package mivania;

import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;

import legaldata.MivaNiaDataRequest;

public final class LocalizedMivaNia {
    public final MivaNiaDataRequest source;
    public LegalBasisLocalization localization;

    public LocalizedMivaNia(MivaNiaDataRequest source) {
        this.source = source;
    }
}
