/*
 * A two-state result, LOCKED or UNLOCKED, with no data attached.
 */
package com.renbemex.lolsumo.domain.model

enum class LockResult { LOCKED, UNLOCKED }
