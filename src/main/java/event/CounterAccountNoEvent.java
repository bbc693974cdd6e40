/*
 * Immutable holder of one nullable string, exposed through getNo; null is allowed.
 */
package event;

import org.jetbrains.annotations.Nullable;

public final class CounterAccountNoEvent {
    @Nullable
    private final String no;

    public CounterAccountNoEvent(@Nullable String no) {
        this.no = no;
    }

    @Nullable
    public final String getNo() {
        return this.no;
    }
}
