package eu.ralravik.multiplatform.components

interface EmptyConfigUIComponentModel : UIComponentModel<Unit> {
    /**
     * Every model of this kind shares the single value Unit as its configuration.
     */
    override val configuration: Unit
        get() = Unit
}
