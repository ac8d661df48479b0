/*
 * Describes, as Apollo compiled selections, the default event fields: id, sport id, a live-update
 * flag, a settings object and an optional event round. Two nested fields take projectId from the
 * operation's variables, so any query using this fragment must supply that variable. The static
 * block builds the settings and eventRound sub-selections before the root that nests them.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.fragment.selections;

import eu.ralravik.multiplatform.repository.dto.graphQL.type.EventRound;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.EventSettings;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.EventSettingsType;

import java.util.List;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

public final class DefaultsSelections {
    public static final DefaultsSelections INSTANCE = new DefaultsSelections();
    /**
     * Sub-selection of settings: a single non-null list of non-null EventSettingsType values named
     * enabled.
     */
    private static final List<CompiledSelection> settings;
    private static final List<CompiledSelection> eventRound;
    private static final List<CompiledSelection> root;

    private DefaultsSelections() {
    }

    public final List<CompiledSelection> getRoot() {
        return root;
    }

    static {
        List selections = CollectionsKt.listOf((new CompiledField.Builder("enabled", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(EventSettingsType.Companion.getType()))))).build());
        settings = selections;
        // The value field receives projectId through CompiledVariable, which is resolved from the
        // operation variables at request time.
        selections = CollectionsKt.listOf((new CompiledField.Builder("value", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).arguments(CollectionsKt.listOf((new CompiledArgument("projectId", new CompiledVariable("projectId"), false)))).build());
        eventRound = selections;
        // settings is non-null, while eventRound has no CompiledNotNullType wrapper. The round may
        // therefore be absent, and readers must allow null.
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType)).build(), new CompiledField.Builder("sportId", new CompiledNotNullType(CompiledGraphQL.CompiledIntType)).build(), (new CompiledField.Builder("settings", new CompiledNotNullType(EventSettings.Companion.getType()))).arguments(CollectionsKt.listOf((new CompiledArgument("projectId", new CompiledVariable("projectId"), false)))).selections(settings).build(), new CompiledField.Builder("isLiveUpdateEvent", new CompiledNotNullType(CompiledGraphQL.CompiledBooleanType)).build(), (new CompiledField.Builder("eventRound", EventRound.Companion.getType())).selections(eventRound).build()});
        root = selections;
    }
}
