package com.renbemex.lolsumo.domain.model

data class Country(val name: String, val dialCode: String, val code: String)
