/*
 * App-wide preference store backed by a single fixed-name preferences file.
 */
package com.jaldatra.base.prefs

object AppPrefs : PrefStore("app_f12908u23c")
