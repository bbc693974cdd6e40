package com.github.brivelio.entities

/** True when every bit of [flag] is set in the entity's flag (see [KEntity.FLAG_EMPTY]). */
fun IKEntity.containFlag(flag: Int): Boolean = (dotFlag and flag) == flag
