/*
 * Contract that turns a period string and a list of KEntity records into non-null nested lists of
 * floats.
 */
package indicator;

import com.github.brivelio.entities.KEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ChartDataProvider {
    @NotNull
    List<List<Float>> computeValues(@NotNull String period, @NotNull List<KEntity> kEntities);
}
