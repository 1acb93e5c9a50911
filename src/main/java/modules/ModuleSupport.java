package modules;

public final class ModuleSupport {
    /** The entry class of the thick model's module, present only where that module is installed. */
    private static final String THICK_ENTRY = "modules.thick.ThickModelEntry";

    /** Whether the thick model's module is present. */
    public static boolean isThickAvailable() {
        try {
            Class.forName(THICK_ENTRY, false, ModuleSupport.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
