/*
 * Names the three steps that can end only saved: KYC, exclusion and self-exclusion.
 */
package passive

/**
 * How a passive registration step ended when it was only saved: each routes the user to the
 * screen that explains it.
 */
enum class PassiveResultType {
    KYC_DONE_ONLY_SAVED,
    EXCLUDE_ONLY_SAVED_OK,
    SELF_EXCLUDE_ONLY_SAVED_OK,
}
