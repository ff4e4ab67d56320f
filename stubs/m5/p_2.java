// Stand-in for Media3's legacy conversions (shortened name p_2).
package m5;

public final class p_2 {
    // The compat version the conversions follow.
    public static int a;

    // A folder type as the Bluetooth folder type: the same numbers, 0 to 6.
    public static long a(Integer folderType) {
        if (folderType < 0 || folderType > 6) {
            throw new IllegalArgumentException("Unrecognized FolderType: " + folderType);
        }
        return folderType;
    }
}
