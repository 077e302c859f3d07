package tasks

/** SplashActivity's name for the last splash slot's load timeout. */
typealias DeferredTask = FourthTimeoutTask
