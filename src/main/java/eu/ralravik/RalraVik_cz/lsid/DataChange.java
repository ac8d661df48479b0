/*
 * Represents one change to stored data as a key plus a change type (added, modified or removed),
 * each type having a one-character ident. The string form is the ident, a colon and the key. The
 * string constructor parses that form and toString writes it back, so "*:mygames" becomes MODIFIED
 * with key "mygames" and round-trips unchanged.
 */
package eu.ralravik.RalraVik_cz.lsid;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public class DataChange {

    public enum Type implements IdentAble<String> {
        ADDED("+"),
        MODIFIED("*"),
        REMOVED("-");

        /**
         * Lookup from ident to constant, built once from all values and read by getByIdent.
         */
        private static ParsedKeyByIdent<String, Type> keysByIdent = new ParsedKeyByIdent(Type.values(), null);

        @Override
        public String getIdent() {
            return ident;
        }

        Type(String ident) {
            this.ident = ident;
        }

        private String ident;

        static String identOf(Type type){
            return type.ident;
        }

        public static Type getByIdent(String ident){
            return keysByIdent.getKey(ident);
        }
    }

    protected Type type;
    protected  String key;

    public DataChange(String key, Type type) {
        this.key = key;
        this.type = type;
    }

    public DataChange(String changeString) {
        // Limit -1 keeps trailing empty parts, so "+:" yields an ADDED change with an empty key,
        // while a key holding its own colon, as in "-:a:b", splits into three parts and throws.
        String[] parts = changeString.split(":", -1);
        if (parts.length != 2){
            throw new RuntimeException("Bad stringified change used! (" + changeString + ")");
        }
        type = Type.getByIdent(parts[0]);
        key = parts[1];
    }

    public String getKey() {
        return key;
    }

    public Type getType() {
        return type;
    }

    public boolean isAdded(){
        return type == Type.ADDED;
    }

    public boolean isModified(){
        return type == Type.MODIFIED;
    }

    public boolean isRemoved(){
        return type == Type.REMOVED;
    }

    @Override
    public String toString() {
        return Type.identOf(type) + ":" + key;
    }

}
