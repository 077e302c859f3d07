/*
 * Declares an abstract database type over BaseDatabase, adding nothing.
 */
package com.torreza.flashapp.ledflash.ledlight.data.database

import storage.BaseDatabase

abstract class UsersDatabase : BaseDatabase()
