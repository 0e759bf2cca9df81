/*
 * Open base class taking one Int constructor argument, not stored as a property.
 */
package com.jaldatra.featuremore.bean

open class BaseBean(
    value: Int,
)
