/*
 * Three receipt verdicts; UNKNOWN is distinct from both VALID and INVALID.
 */
package com.renbemex.lolsumo.domain.model.payment

enum class ReceiptStatus { VALID, INVALID, UNKNOWN }
