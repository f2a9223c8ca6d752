package com.renbemex.lolsumo.domain.model

enum class Side { BLUE, RED }
