package app.scanner

/** The scanner's repository: the providers' binding 44 builds it as a TicketRepository. */
typealias ScanResultRepository = tickets.TicketRepository
