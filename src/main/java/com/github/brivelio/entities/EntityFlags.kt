@file:JvmName("EntityFlags")

package com.github.brivelio.entities

/** Same test as the extension [containFlag], for callers that pass the entity as an argument. */
fun containFlag(entity: IKEntity, flag: Int): Boolean = entity.containFlag(flag)
