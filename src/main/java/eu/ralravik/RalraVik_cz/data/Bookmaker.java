/*
 * Bookmaker data holding an integer id and a bet type. setBetType turns a raw integer into a
 * BetType enum through a lookup table built from all the enum constants.
 */
package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public class Bookmaker {

    private int bookmakerId;
    /**
     * Starts as UNKNOWN, so getBetType does not return null before setBetType runs.
     */
    private BetType betType = BetType.UNKNOWN;

    public BetType getBetType() {
        return betType;
    }

    public int getBookmakerId() {
        return bookmakerId;
    }

    public void setBetType(int id) {
        this.betType = BetType.getById(id);
    }

    public void setBookmakerId(int bookmakerId) {
        this.bookmakerId = bookmakerId;
    }




    public enum BetType implements IdentAble<Integer> {
        UNKNOWN(-1),
        T1X2(1),
        TWP(101) ;

        /**
         * Built once from the getIdent value of every constant, with UNKNOWN passed as the second
         * argument.
         */
        private static ParsedKeyByIdent<Integer,BetType> keysByIdent = new ParsedKeyByIdent<Integer, BetType>(values(),UNKNOWN);

        public final int id;

        BetType(int id) {
            this.id = id;
        }

        @Override
        public Integer getIdent() {
            return id;
        }

        /**
         * Resolves through the table built from values(): getById(1) gives T1X2 and getById(101)
         * gives TWP.
         */
        public static BetType getById(int id) {
            return keysByIdent.getKey(id);
        }
    }

}
