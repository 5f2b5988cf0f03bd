/*
 * Random yes/no helper that returns true with roughly the given percent chance.
 */
package jolly.makeyouhappy.gpmusic.admediation;

import java.util.Random;

/**
 * 广告工具
 */
public class AdUtil {
    /**
     * Draws 1 to 100 and compares it with percent, so 30 succeeds for 30 of 100 draws, 0 never
     * does and 100 or more always does.
     */
    public static boolean randomBoolean(int percent) {
        return new Random().nextInt(100) + 1 <= percent;
    }
}
