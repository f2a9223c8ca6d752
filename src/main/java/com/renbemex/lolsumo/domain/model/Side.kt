/*
 * Team sides, named "blue" and "red" in JSON through @JsonProperty.
 */
package com.renbemex.lolsumo.domain.model

import com.fasterxml.jackson.annotation.JsonProperty

enum class Side { @JsonProperty("blue") BLUE, @JsonProperty("red") RED }
