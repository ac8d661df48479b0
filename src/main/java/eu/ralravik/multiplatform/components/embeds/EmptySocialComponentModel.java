package eu.ralravik.multiplatform.components.embeds;

public final class EmptySocialComponentModel implements SocialEmbedComponentModel {
    private EmptySocialComponentModel() {}

    public static final EmptySocialComponentModel INSTANCE = new EmptySocialComponentModel();
}
