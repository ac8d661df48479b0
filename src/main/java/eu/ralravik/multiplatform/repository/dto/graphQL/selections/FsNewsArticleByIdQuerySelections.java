package eu.ralravik.multiplatform.repository.dto.graphQL.selections;

import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsArticle;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsArticleMetadata;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsArticleMetadataType;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsEntity;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsEntityType;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsImage;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.NewsTag;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Participant;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Sport;
import eu.ralravik.multiplatform.repository.dto.graphQL.type.TournamentTemplate;

import java.util.List;

import apollo.variables.d_2;
import apollo.variables.e_2;
import apollo.variables.g_2;
import apollo.variables.k_2;
import apollo.variables.m_2;

import zi.s_2;

/**
 * Field tree for a full news article. Each list must be assigned before the line that passes it
 * into a parent.
 */
public final class FsNewsArticleByIdQuerySelections {

    public static final FsNewsArticleByIdQuerySelections INSTANCE = new FsNewsArticleByIdQuerySelections();

    private static final List<k_2> type;
    private static final List<k_2> metadata;
    /**
     * Kept apart from type because its id is built with g_2.b, while type's id uses g_2.a. The two
     * lists are not interchangeable.
     */
    private static final List<k_2> type1;
    private static final List<k_2> participant;
    private static final List<k_2> sport;
    private static final List<k_2> tag;
    private static final List<k_2> tournamentTemplate;
    private static final List<k_2> entities;
    private static final List<k_2> images;
    private static final List<k_2> findNewsArticleById;
    private static final List<k_2> root;

    private FsNewsArticleByIdQuerySelections() {
    }

    public final List<k_2> getRoot() {
        return root;
    }

    static {
        type = s_2.m(new e_2[]{new e_2.a_2("id", g_2.b(g_2.a)).c(), new e_2.a_2("name", g_2.b(g_2.a)).c()});
        metadata = s_2.m(new e_2[]{new e_2.a_2("type", g_2.b(NewsArticleMetadataType.Companion.getType())).d(type).c(), new e_2.a_2("value", g_2.b(g_2.a)).c()});
        type1 = s_2.e(new e_2.a_2("id", g_2.b(g_2.b)).c());
        // participant, sport, tag and tournamentTemplate select the same three fields, and each
        // one's name and url take projectId. sport differs only in building id with g_2.b.
        participant = s_2.m(new e_2[]{new e_2.a_2("id", g_2.b(g_2.a)).c(), new e_2.a_2("name", g_2.b(g_2.a)).b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null))).c(), new e_2.a_2("url", g_2.b(g_2.a)).b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null))).c()});
        sport = s_2.m(new e_2[]{new e_2.a_2("id", g_2.b(g_2.b)).c(), new e_2.a_2("name", g_2.b(g_2.a)).b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null))).c(), new e_2.a_2("url", g_2.b(g_2.a)).b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null))).c()});
        tag = s_2.m(new e_2[]{new e_2.a_2("id", g_2.b(g_2.a)).c(), new e_2.a_2("name", g_2.b(g_2.a)).b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null))).c(), new e_2.a_2("url", g_2.b(g_2.a)).b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null))).c()});
        tournamentTemplate = s_2.m(new e_2[]{new e_2.a_2("id", g_2.b(g_2.a)).c(), new e_2.a_2("name", g_2.b(g_2.a)).b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null))).c(), new e_2.a_2("url", g_2.b(g_2.a)).b(s_2.e(new d_2("projectId", new m_2("projectId"), false, 4, null))).c()});
        // Unlike type, the four entity fields take the bare Companion type with no g_2.b wrapper.
        entities = s_2.m(new e_2[]{new e_2.a_2("type", g_2.b(NewsEntityType.Companion.getType())).d(type1).c(), new e_2.a_2("participant", Participant.Companion.getType()).d(participant).c(), new e_2.a_2("sport", Sport.Companion.getType()).d(sport).c(), new e_2.a_2("tag", NewsTag.Companion.getType()).d(tag).c(), new e_2.a_2("tournamentTemplate", TournamentTemplate.Companion.getType()).d(tournamentTemplate).c()});
        images = s_2.m(new e_2[]{new e_2.a_2("url", g_2.b(g_2.a)).c(), new e_2.a_2("variantType", g_2.b(g_2.b)).c(), new e_2.a_2("altText", g_2.a).c(), new e_2.a_2("credit", g_2.a).c()});
        // imageVariantId is the literal list 1 through 13, thirteen values. The header query asks
        // for only 1 through 9, so keep both lists in mind when changing either.
        findNewsArticleById = s_2.m(new e_2[]{new e_2.a_2("id", g_2.b(g_2.a)).c(), new e_2.a_2("title", g_2.b(g_2.a)).c(), new e_2.a_2("perex", g_2.b(g_2.a)).c(), new e_2.a_2("content", g_2.b(g_2.a)).c(), new e_2.a_2("published", g_2.b(g_2.b)).c(), new e_2.a_2("editedAt", g_2.b).c(), new e_2.a_2("credit", g_2.a).c(), new e_2.a_2("metadata", g_2.b(g_2.a(g_2.b(NewsArticleMetadata.Companion.getType())))).d(metadata).c(), new e_2.a_2("entities", g_2.b(g_2.a(g_2.b(NewsEntity.Companion.getType())))).d(entities).c(), new e_2.a_2("images", g_2.b(g_2.a(g_2.b(NewsImage.Companion.getType())))).b(s_2.e(new d_2("imageVariantId", s_2.m(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13}), false, 4, null))).d(images).c()});
        // The root needs both articleId and projectId. The article's id argument is taken from
        // articleId.
        root = s_2.e(new e_2.a_2("findNewsArticleById", NewsArticle.Companion.getType()).b(s_2.m(new d_2[]{new d_2("id", new m_2("articleId"), false, 4, null), new d_2("projectId", new m_2("projectId"), false, 4, null)})).d(findNewsArticleById).c());
    }
}
