/*
 * Room database base type for this feature, with no DAO accessors declared.
 */
package com.jaldatra.featuremore.db

import androidx.room.RoomDatabase

abstract class MoreAppDatabase : RoomDatabase()
