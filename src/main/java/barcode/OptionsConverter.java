package barcode;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the scanner's format bits into the list of formats the event log records.
 */
public final class OptionsConverter {
    private OptionsConverter() {
    }

    public static List<Integer> convert(int formats) {
        List<Integer> list = new ArrayList<>();
        for (int rest = formats; rest != 0; rest &= rest - 1) {
            list.add(Integer.lowestOneBit(rest));
        }
        return list;
    }
}
