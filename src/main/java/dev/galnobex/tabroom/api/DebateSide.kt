package dev.galnobex.tabroom.api

enum class DebateSide {
    AFF, NEG, PRO, CON;

    companion object {
        /**
         * Reads a side cell such as "Aff" or " Con "; any other text throws.
         */
        fun fromString(text: String): DebateSide = valueOf(text.trim().uppercase())
    }
}
