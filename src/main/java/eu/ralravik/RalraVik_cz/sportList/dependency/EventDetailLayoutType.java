/*
 * Maps each event stage to the detail layout it uses, with a separate override for national
 * events. Callers chain the setters to fill a map keyed by stage id, with a suffix for national
 * entries, and to set a default layout. getStageLayout then resolves a stage by trying the
 * national key, then the plain key, then the default. Each LayoutType bundles a string id, header
 * texts, data-type codes and detail columns, and the private DataTypes enum supplies the codes.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency;

import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.ColumnsDetailType;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

import java.util.HashMap;

public class EventDetailLayoutType {

    /**
     * Keys come from getStageHash, and entries are added only by the two stage setters; setting
     * the same stage again overwrites the earlier layout.
     */
    private HashMap<String, LayoutType> mapStageLayout = new HashMap<>();

    /**
     * Stays null until setStageLayoutDefault is called, and in that case a lookup that finds no
     * entry returns null.
     */
    private LayoutType layoutDefault;

    /**
     * Example: STAGE_MAIN with isNational true looks up "1_isNational". On a miss it recurses once
     * with isNational false to try "1", and on a second miss it returns layoutDefault. The
     * recursion is at most one level deep because the inner call takes the non-national branch.
     */
    private LayoutType getStageLayout(int stageType, boolean isNational) {
        LayoutType layoutType = mapStageLayout.get(getStageHash(stageType, isNational));
        if(layoutType == null) {
            if(isNational) {
                layoutType = getStageLayout(stageType, false);
            } else {
                layoutType = layoutDefault;
            }
        }
        return  layoutType;
    }

    public LayoutType getStageLayout(StageType stageType, boolean isNational) {
        return getStageLayout(stageType.getId(), isNational);
    }

    /**
     * The stage id as text, with a suffix for national entries, so the national and non-national
     * layouts of one stage sit under separate keys.
     */
    private String getStageHash(int stageType, boolean isNational) {
        return stageType + (isNational ? "_isNational" : "");
    }

    /**
     * Returns this so configuration calls can be chained; it only affects lookups made after it
     * runs.
     */
    public EventDetailLayoutType setStageLayout(StageType stageType, LayoutType layoutType) {
        mapStageLayout.put(getStageHash(stageType.getId(), false), layoutType);
        return this;
    }

    public EventDetailLayoutType setStageLayoutDefault(LayoutType layoutType) {
        this.layoutDefault = layoutType;
        return this;
    }

    public EventDetailLayoutType setStageLayoutNational(StageType stageType, LayoutType layoutType) {
        mapStageLayout.put(getStageHash(stageType.getId(), true), layoutType);
        return this;
    }



    /**
     * Stage ids run from -2 to 1. getById resolves an int through a lookup table built from all
     * constants together with STAGE__NOT_DEFINED.
     */
    public enum StageType implements IdentAble<Integer> {
        STAGE__NOT_DEFINED(-2),
        STAGE_EMPTY(-1),
        STAGE_DEFAULT(0),
        STAGE_MAIN(1);

        private int id;

        StageType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        private static ParsedKeyByIdent<Integer, StageType> keysByIdent =
                new ParsedKeyByIdent<>(values(), STAGE__NOT_DEFINED);

        @Override
        public Integer getIdent() {
            return id;
        }

        public static StageType getById(int ident) {
            return keysByIdent.getKey(ident);
        }
    }

    /**
     * Each constant ties a string id equal to its own name to header texts, data-type codes and
     * the ordered detail columns given as varargs. Its lookup table is built with null where
     * StageType passes a constant.
     */
    public enum LayoutType implements IdentAble<String> {
        SKI_JUMPING_POINTS(
                "SKI_JUMPING_POINTS",
                TextsHeader.SKI_JUMPING_POINTS,
                DataTypes.SKI_JUMPING_POINTS,
                ColumnsDetailType.POINTS
        ),

        SKI_JUMPING_JUMP_POINTS(
                "SKI_JUMPING_JUMP_POINTS",
                TextsHeader.SKI_JUMPING_JUMP_POINTS,
                DataTypes.SKI_JUMPING_JUMP_POINTS,
                ColumnsDetailType.LENGTH_SKI_JUMP,
                ColumnsDetailType.POINTS
        ),

        SKI_JUMPING_JUMPS_COUNT_POINTS(
                "SKI_JUMPING_JUMPS_COUNT_POINTS",
                TextsHeader.SKI_JUMPING_JUMPS_COUNT_POINTS,
                DataTypes.SKI_JUMPING_JUMPS_COUNT_POINTS,
                ColumnsDetailType.COUNT_SKI_JUMP,
                ColumnsDetailType.POINTS
        ),

        BIATHLON_SHOOTING_TIME_GAP(
                "BIATHLON_SHOOTING_TIME_GAP",
                TextsHeader.BIATHLON_SHOOTING_TIME_GAP,
                DataTypes.BIATHLON_SHOOTING_TIME_GAP,
                ColumnsDetailType.SHOOTING_BIATHLON,
                ColumnsDetailType.TIME,
                ColumnsDetailType.GAP
        ),

        CROSSCOUNTRY_TIME_GAP(
                "CROSSCOUNTRY_TIME_GAP",
                TextsHeader.CROSSCOUNTRY_TIME_GAP,
                DataTypes.CROSSCOUNTRY_TIME_GAP,
                ColumnsDetailType.TIME,
                ColumnsDetailType.GAP
        ),

        ALPINESKIING_TIME_GAP(
                "ALPINESKIING_TIME_GAP",
                TextsHeader.ALPINESKIING_TIME_GAP,
                DataTypes.ALPINESKIING_TIME_GAP,
                ColumnsDetailType.TIME,
                ColumnsDetailType.GAP
        ),

        MOTORACING_SPEED_WAY(
                "MOTORACING_SPEED_WAY",
                TextsHeader.MOTORACING_SPEEDWAY,
                DataTypes.MOTORACING_SPEEDWAY,
                ColumnsDetailType.POINTS
        );

        private final String id;
        private final TextsHeader textsHeader;
        private final DataTypes dataTypes;
        private final ColumnsDetailType[] columnsDetailTypes;

        LayoutType(String id, TextsHeader textsHeader, DataTypes dataTypes, ColumnsDetailType... columnsDetailTypes) {
            this.id = id;
            this.textsHeader = textsHeader;
            this.dataTypes = dataTypes;
            this.columnsDetailTypes = columnsDetailTypes;
        }

        private static ParsedKeyByIdent<String, LayoutType> keysByIdent =
                new ParsedKeyByIdent<>(values(), null);

        @Override
        public String getIdent() {
            return id;
        }

        public static LayoutType getById(String str) {
            return keysByIdent.getKey(str);
        }

        /**
         * Returns the stored varargs array itself, which every caller of this constant shares, so
         * it must not be modified.
         */
        public  ColumnsDetailType[] getColumnsDetailTypes() {
            return columnsDetailTypes;
        }

        /**
         * Delegates to the paired DataTypes constant; the array it returns is shared in the same
         * way.
         */
        public int[] getDataTypes() {
            return dataTypes.getDataTypes();
        }

        /**
         * Header strings come from the paired TextsHeader constant, resolved through the given
         * Translate.
         */
        public String[] getTextsHeader(Translate translate){
            return textsHeader.getTexts(translate);
        }
    }


    /**
     * Holds the integer codes behind each LayoutType's getDataTypes, kept in the order written and
     * returned as the same array on every call.
     */
    private enum DataTypes {
        SKI_JUMPING_POINTS(2),
        SKI_JUMPING_JUMP_POINTS(3, 4, 2),
        SKI_JUMPING_JUMPS_COUNT_POINTS(21, 2),
        BIATHLON_SHOOTING_TIME_GAP(9, 10, 5, 6),

        CROSSCOUNTRY_TIME_GAP(5, 6),
        ALPINESKIING_TIME_GAP(5, 6),
        MOTORACING_SPEEDWAY(22, 2);

        private final int[] dataTypes;

        DataTypes(int... dataTypes){
            this.dataTypes = dataTypes;
        }

        public int[] getDataTypes(){
            return dataTypes;
        }
    }
}
