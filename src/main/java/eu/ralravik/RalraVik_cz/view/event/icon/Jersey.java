/*
 * Lists cycling jersey kinds, each with a numeric id and an icon drawable, and looks them up
 * either by id or by a feed name. The feed name is derived from the constant name and serves as
 * the ident that the ParsedKeyByIdent index keys on.
 */
package eu.ralravik.RalraVik_cz.view.event.icon;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum Jersey implements IdentAble<String> {
    BLACK     (84, R.drawable.icon_06_other_cycling_dark_grey),
    BLUE      (83, R.drawable.icon_06_other_cycling_blue),
    BLUE_POLKA_DOT (82, R.drawable.icon_06_other_cycling_blue_dots),
    GOLD      (87, R.drawable.icon_06_other_cycling_yellow_2),
    GREEN     (77, R.drawable.icon_06_other_cycling_green),
    OCHRE     (85, R.drawable.icon_06_other_cycling_orange),
    PINK      (80, R.drawable.icon_06_other_cycling_pink),
    RAINBOW   (89, R.drawable.icon_06_other_cycling_rainbow),
    RED       (81, R.drawable.icon_06_other_cycling_red),
    RED_POLKA_DOT (78, R.drawable.icon_06_other_cycling_red_dots),
    SILVER    (88, R.drawable.icon_06_other_cycling_grey),
    TURQUOISE (86, R.drawable.icon_06_other_cycling_aqua),
    WHITE     (79, R.drawable.icon_06_other_cycling_light_grey),
    YELLOW    (76, R.drawable.icon_06_other_cycling_yellow),
    ;

    private final int id;

    private final int iconResource;

    private final String feedName;

    /**
     * Cached once so lookups do not copy the array on each call; it must be declared before
     * keysByIdent, which reads it during static initialization.
     */
    private static Jersey[] values = values();

    private static ParsedKeyByIdent<String, Jersey> keysByIdent = new ParsedKeyByIdent<String, Jersey>(Jersey.values, null);

    Jersey(int id, int iconResource) {
        this.id = id;
        this.iconResource = iconResource;
        // For example, BLUE_POLKA_DOT becomes "blue-polka-dot".
        this.feedName = name().toLowerCase().replace("_", "-");
    }

    public int getIconResource() {
        return iconResource;
    }


    /**
     * Linear scan over all constants; an unknown id gives null.
     */
    public static Jersey getById(int id) {
        for(Jersey jersey: Jersey.values){
            if(jersey.id == id){
                return jersey;
            }
        }
        return null;
    }

    public static Jersey getByName(String s) {
        // Lowercased to match the lowercase feed names; null is passed to the index unchanged.
        s = (s !=null) ? s.toLowerCase() : s;
        return keysByIdent.getKey(s);
    }

    @Override
    public String getIdent() {
        return feedName;
    }
}
