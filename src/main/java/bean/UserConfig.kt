package bean

/**
 * User section of the enum configuration: the message types.
 */
data class UserConfig(val message: MessageType?)
