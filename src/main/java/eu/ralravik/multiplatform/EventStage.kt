/*
 * Lists match stages with their numeric ids and classifies them: live stages, non-live statuses
 * that are shown, stages with an automatic clock, and numbered after-stage or after-day steps. Id
 * lookups go through a map built once in the companion. The after-stage helpers rely on ids 149 to
 * 178 running without gaps from AfterStage1 to AfterStage30.
 */
package eu.ralravik.multiplatform

enum class EventStage (val id: Int, val isFullTimeStage : Boolean = false) {

    Scheduled(1),
    Live(2),
    Finished(3),
    Postponed(4),
    Canceled(5),
    Extratime(6),
    Penalty(7),
    Retired(8),
    Walkover(9),
    AfterET(10),
    AfterPen(11),
    FirstHalf(12, true),
    SecondHalf(13, true),
    FirstPer(14, true),
    SecondPer(15, true),
    ThirdPer(16, true),
    FirstSet(17),
    SecondSet(18),
    ThirdSet(19),
    FourthSet(20),
    FifthSet(21),
    FirstQrt(22, true),
    SecondQrt(23, true),
    ThirdQrt(24, true),
    FourthQrt(25, true),
    FirstInn(26),
    SecondInn(27),
    ThirdInn(28),
    FourthInn(29),
    FifthInn(30),
    SixthInn(31),
    SeventhInn(32),
    EighthInn(33),
    NinthInn(34),
    ExtraInn(35),
    Interrupted(36),
    Abandoned(37),
    HalfTime(38),
    TimeOut(39),
    FirstET(40),
    SecondET(41),
    Pending(42),
    Delayed(43),
    Suspended(44),
    ToFinish(45),
    Paused(46),
    FirstSetTB(47),
    SecondSetTB(48),
    ThirdSetTB(49),
    FourthSetTB(50),
    FifthSetTB(51),
    Game(52),
    SecondPlace(53),
    Awarded(54),
    SixthSet(55),
    SeventhSet(56),
    AfterDay1(57),
    AfterDay2(58),
    AfterDay3(59),
    AfterDay4(60),
    AfterDay5(61),
    AfterRound1(62),
    AfterRound2(63),
    AfterRound3(64),
    FirstRound(65),
    SecondRound(66),
    ThirdRound(67),
    FourthRound(68),
    AfterEI(69),
    Race(73),
    Main(74),
    AfterStage1(149),
    AfterStage2(150),
    AfterStage3(151),
    AfterStage4(152),
    AfterStage5(153),
    AfterStage6(154),
    AfterStage7(155),
    AfterStage8(156),
    AfterStage9(157),
    AfterStage10(158),
    AfterStage11(159),
    AfterStage12(160),
    AfterStage13(161),
    AfterStage14(162),
    AfterStage15(163),
    AfterStage16(164),
    AfterStage17(165),
    AfterStage18(166),
    AfterStage19(167),
    AfterStage20(168),
    AfterStage21(169),
    AfterStage22(170),
    AfterStage23(171),
    AfterStage24(172),
    AfterStage25(173),
    AfterStage26(174),
    AfterStage27(175),
    AfterStage28(176),
    AfterStage29(177),
    AfterStage30(178),

    Set8(324),
    Set9(325),
    Set10(326),
    Set11(327),
    Set12(328),
    Set13(329),
    Lunch(333),
    Tea(334),
    MedicalTimeout(335);

    /**
     * Subtracts 148, so AfterStage1 (149) gives 1 and AfterStage12 (160) gives 12; ids below 149
     * give zero or a negative number.
     */
    private fun getAfterStageNumber(id: Int) : Int {
        return id - (AfterStage1.id - 1)
    }

    fun getAfterStageString(afterStageStringFromResource: String) : String {
        val stageNumber = getAfterStageNumber(this.id)
        // Replaces every "%s" in the text, so "Stage %s" on AfterStage3 becomes "Stage 3".
        return afterStageStringFromResource.replace("%s", "" + stageNumber)
    }


    /**
     * Only Live, FirstRound and SecondRound count; halves, quarters and sets do not.
     */
    fun isLive(): Boolean {
        return stagesLive.contains(this.id)
    }

    fun isNotLiveStageStatusToShow() : Boolean {
        return notLiveStageStatusesToShow.contains(this.id)
    }

    /**
     * True for the nine halves, periods and quarters flagged in their constructors, and for
     * Extratime.
     */
    fun isStageWithAutoTime(): Boolean {
        return isFullTimeStage || this == Extratime;
    }


    companion object {

        private val stagesAfterDay = listOf(AfterDay1.id, AfterDay2.id, AfterDay3.id, AfterDay4.id, AfterDay5.id)
        private val stagesLive = listOf(Live.id, FirstRound.id, SecondRound.id)
        /**
         * This must stay below stagesAfterDay, because companion properties initialize in order
         * and the builder reads stagesAfterDay.
         */
        private val notLiveStageStatusesToShow = getNotLiveStageStatusesToShow()
        private fun getNotLiveStageStatusesToShow():List<Int> {
            val notLiveStageStatusesToShow = mutableListOf<Int>(Finished.id, Canceled.id, Interrupted.id, Postponed.id, Abandoned.id, Delayed.id)
            notLiveStageStatusesToShow.addAll(stagesAfterDay)
            // Adds every id from 149 to 178, which are exactly AfterStage1 through AfterStage30.
            for (i in AfterStage1.id .. AfterStage30.id) {
                notLiveStageStatusesToShow.add(i)
            }
            return notLiveStageStatusesToShow
        }

        /**
         * Ids are unique, so each maps to one stage; ids in the gaps, such as 70 or 200, make
         * getById return null.
         */
        private val valuesById = values().associateBy(EventStage::id)
        fun getById(id: Int): EventStage? = valuesById[id]
        /**
         * A null id gives false.
         */
        fun isAfterDayStage(stage : Int?): Boolean = stagesAfterDay.contains(stage)
        /**
         * The range is inclusive, so AfterStage1 and AfterStage30 both count.
         */
        fun isAfterStageType(eventStage : EventStage): Boolean {
            return eventStage.id >= AfterStage1.id && eventStage.id <= AfterStage30.id
        }
    }
}
