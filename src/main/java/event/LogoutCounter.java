package event;

/**
 * 登出统一账户
 */
public final class LogoutCounter {
}
