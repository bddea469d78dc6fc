package app.game

/** A scanned ticket's state, from the scan's code type. */
enum class ScanStatus { AWARDED, NOT_AWARDED, PENDING, EXPIRED, PAID, NOT_HELD, NONE }
