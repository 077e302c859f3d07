package storage

/** Base of the app's database classes; the app keeps no database of its own. */
abstract class BaseDatabase
