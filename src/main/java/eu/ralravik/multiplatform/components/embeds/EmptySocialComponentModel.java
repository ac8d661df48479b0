/*
 * Singleton social embed model with no fields of its own, whose getters both delegate to
 * SocialEmbedComponentModel.DefaultImpls; since only one instance exists, its uid is the same on
 * every call.
 */
package eu.ralravik.multiplatform.components.embeds;

import kotlin.Unit;

public final class EmptySocialComponentModel implements SocialEmbedComponentModel {
    private EmptySocialComponentModel() {}

    public static final EmptySocialComponentModel INSTANCE = new EmptySocialComponentModel();

    @Override
    public Unit getConfiguration() {
        return SocialEmbedComponentModel.DefaultImpls.getConfiguration(this);
    }

    @Override
    public int getUid() {
        return SocialEmbedComponentModel.DefaultImpls.getUid(this);
    }
}
