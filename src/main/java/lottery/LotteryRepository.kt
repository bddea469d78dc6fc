package lottery

/** The lottery screen's repository: the providers' binding 33 builds it as AppRepositories. */
typealias LotteryRepository = app.repository.AppRepositories
