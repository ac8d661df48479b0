/*
 * Describes the fields one GraphQL query requests for a project's news menu: a non-null list of
 * items, each with a name and an optional entity whose type, participant, tournament template,
 * sport or tag is resolved to an id and a url. The static block builds the nested lists from
 * leaves to root into final static fields, and getRoot on INSTANCE returns the top-level list.
 * projectId is the only variable referenced, used by the root field and by every url field.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.selections;

import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsEntity;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsEntityType;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsMenu;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsMenuItem;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsTag;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Participant;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Sport;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.TournamentTemplate;

import java.util.List;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.collections.CollectionsKt;



public final class FsNewsMenuByProjectIdQuerySelections {
    /**
     * Built before the static block runs, which is harmless since the constructor reads no list.
     */
    public static final FsNewsMenuByProjectIdQuerySelections INSTANCE = new FsNewsMenuByProjectIdQuerySelections();
    private static final List<CompiledSelection> entity;
    private static final List<CompiledSelection> findNewsMenuForProjectId;
    private static final List<CompiledSelection> items;
    private static final List<CompiledSelection> participant;
    private static final List<CompiledSelection> root;
    private static final List<CompiledSelection> sport;
    private static final List<CompiledSelection> tag;
    private static final List<CompiledSelection> tournamentTemplate;
    private static final List<CompiledSelection> type;

    static {
        // Nested selection sets are built leaf-first so that parents can reference them.
        List list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build()});
        // Entity type: Int id and a name without arguments; it is the only child of entity
        // declared non-null.
        type = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("url", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build()});
        // A participant is reduced to its String id and a url that takes projectId.
        participant = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("url", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build()});
        // Same shape as participant, with a String id.
        tournamentTemplate = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledIntType))).build(), (new CompiledField.Builder("url", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build()});
        // Sport differs from the others only in its Int id.
        sport = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("url", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).build()});
        // Tags use a String id and the projectId-scoped url.
        tag = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("type", new CompiledNotNullType(NewsEntityType.Companion.getType()))).selections(type).build(), (new CompiledField.Builder("participant", Participant.Companion.getType())).selections(participant).build(), (new CompiledField.Builder("tournamentTemplate", TournamentTemplate.Companion.getType())).selections(tournamentTemplate).build(), (new CompiledField.Builder("sport", Sport.Companion.getType())).selections(sport).build(), (new CompiledField.Builder("tag", NewsTag.Companion.getType())).selections(tag).build()});
        // Entity lists tournamentTemplate before sport, unlike the layout queries; participant,
        // tournamentTemplate, sport and tag are nullable, so any of them may be null.
        entity = list;
        list = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("name", new CompiledNotNullType(CompiledGraphQL.CompiledStringType))).build(), (new CompiledField.Builder("entity", NewsEntity.Companion.getType())).selections(entity).build()});
        // Each menu item needs a name; its entity may be null.
        items = list;
        // `list` is `items` at this point, so the menu's items field selects name and entity; both
        // the list and its entries are non-null.
        list = CollectionsKt.listOf((new CompiledField.Builder("items", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(NewsMenuItem.Companion.getType()))))).selections(list).build());
        findNewsMenuForProjectId = list;
        // The root field takes projectId from a variable of the same name and returns NewsMenu
        // without a not-null wrapper, so the answer may be null.
        list = CollectionsKt.listOf((new CompiledField.Builder("findNewsMenuForProjectId", NewsMenu.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument("projectId", new CompiledVariable("projectId"), false))).selections(findNewsMenuForProjectId).build());
        root = list;
    }

    /**
     * Private so INSTANCE is the only instance.
     */
    private FsNewsMenuByProjectIdQuerySelections() {
    }

    /**
     * Returns the same list on every call.
     */
    public final List<CompiledSelection> getRoot() {
        return root;
    }
}
