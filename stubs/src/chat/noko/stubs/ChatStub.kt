// STAND-IN, not part of the app: the hosted chat inference of the local Noko API stand-in and the OpenAI-compatible
// CE endpoint (models list, chat completions). No language model: the reply is built from the request (character and
// persona names, the last user message, the turn number), streamed as SSE `data:` chunks then `data: [DONE]`.
package chat.noko.stubs

import java.time.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject

/**
 * Answers both chat routes without any model: every reply is built from the request alone, so two
 * identical requests get the same text apart from the id and creation time. Unlike the OpenAI API,
 * these routes count tokens with a word-and-punctuation regex rather than a real tokenizer.
 */
internal class ChatStub(private val stub: NokoStub) {
    /** The one model the CE stand-in offers: the reply builder below. */
    private val ceModels = listOf(obj("id" to "noko-stub/echo", "name" to "Noko stand-in echo", "context_length" to 8192,
        "architecture" to obj("modality" to "text->text"), "top_provider" to obj("max_completion_tokens" to 4096)))

    fun hostedRoutes(r: Router) {
        for (path in listOf("/v1/inference", "/v1/inference/chat/completions", "/v1/inference/ask")) r.on("POST", path) { c ->
            val user = stub.accounts.auth(c).first
            val req = c.json()
            val model = req.str("model")?.takeIf { it.isNotBlank() } ?: throw StubError(400, "invalid_model", "A model is required.")
            // The request log a server keeps: which model and which per-chat settings each hosted turn asked for.
            println("noko-stub hosted ${c.path} model=$model modifiers=${req["modifiers"]} reasoning=${req["reasoning"]}")
            val (prompt, completion) = answer(c, req, model, (req["character"] as? JsonObject)?.str("name"),
                (req["persona"] as? JsonObject)?.str("name"), alwaysUsage = true)
            stub.accounts.recordUsage(user.id, prompt, completion)
        }
    }

    fun ceRoutes(r: Router) {
        r.on("GET", "/v1/models") { c ->
            ceAuth(c)
            val q = (c.q("q") ?: c.q("search"))?.lowercase()
            c.respond(200, obj("object" to "list", "data" to ceModels.filter { q == null || it.str("id")!!.contains(q) || it.str("name")!!.lowercase().contains(q) }))
        }
        r.on("POST", "/v1/chat/completions") { c ->
            ceAuth(c)
            val req = c.json()
            val model = req.str("model")
            if (ceModels.none { it.str("id") == model }) throw StubError(404, "model_not_found", "The model \"$model\" does not exist here.")
            answer(c, req, model!!, null, null, alwaysUsage = false)
        }
    }

    private fun ceAuth(c: Call) {
        val key = stub.ceKey ?: return
        if (c.header("Authorization") != "Bearer $key") throw StubError(401, "invalid_api_key", "Incorrect API key provided.")
    }

    /** Builds, limits and sends the reply; returns the prompt and completion token counts. */
    private fun answer(c: Call, req: JsonObject, model: String, speaker: String?, persona: String?, alwaysUsage: Boolean): Pair<Int, Int> {
        val messages = (req["messages"] as? JsonArray)?.mapNotNull { it as? JsonObject }
            ?.takeIf { it.isNotEmpty() } ?: throw StubError(400, "invalid_messages", "messages must be a non-empty array.")
        val lastUser = messages.lastOrNull { it.str("role") == "user" }?.let { content(it) }.orEmpty()
        var reply = premises(lastUser) ?: compose(speaker, persona, lastUser, messages.count { it.str("role") == "assistant" } + 1)
        // The OpenAI API accepts `stop` as a single string or as an array, but only an array is
        // read here, so a plain string stop value has no effect.
        var finish = "stop"
        (req["stop"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull?.takeIf { s -> s.isNotEmpty() } }
            ?.mapNotNull { s -> reply.indexOf(s).takeIf { it >= 0 } }?.minOrNull()?.let { reply = reply.substring(0, it) }
        // Unlike the OpenAI API, which counts `max_tokens` in tokenizer tokens, the limit here
        // counts each run of word characters and each single punctuation mark. Whitespace runs are
        // kept free, so "Hi, you!" with a limit of 2 keeps "Hi," and finishes with "length".
        val maxTokens = listOf("max_tokens", "max_completion_tokens", "maxTokens").firstNotNullOfOrNull { (req[it] as? JsonPrimitive)?.intOrNull }
        val pieces = Regex("\\w+|[^\\w\\s]|\\s+").findAll(reply).map { it.value }.toList()
        if (maxTokens != null && pieces.count { it.isNotBlank() } > maxTokens) {
            var kept = 0
            reply = pieces.takeWhile { p -> (p.isBlank() || ++kept <= maxTokens) }.joinToString("").trimEnd()
            finish = "length"
        }
        // Prompt tokens are the regex count plus 3 for each message, so a single message "Hi
        // there!" counts as 6. `cached_tokens` is always 0 here.
        val promptTokens = messages.sumOf { tokens(content(it)) + 3 }
        val completionTokens = tokens(reply)
        val usage = obj("prompt_tokens" to promptTokens, "completion_tokens" to completionTokens,
            "total_tokens" to promptTokens + completionTokens, "prompt_tokens_details" to obj("cached_tokens" to 0))
        val includeUsage = alwaysUsage || (req["stream_options"] as? JsonObject)?.get("include_usage")?.let { (it as? JsonPrimitive)?.booleanOrNull } == true
        val id = "chatcmpl-" + stub.token(12)
        val created = Instant.now().epochSecond
        fun chunk(delta: JsonObject, finishReason: String?) = obj("id" to id, "object" to "chat.completion.chunk", "created" to created,
            "model" to model, "choices" to listOf(obj("index" to 0, "delta" to delta, "finish_reason" to finishReason)))
        if ((req["stream"] as? JsonPrimitive)?.booleanOrNull != true) {
            c.respond(200, obj("id" to id, "object" to "chat.completion", "created" to created, "model" to model,
                "choices" to listOf(obj("index" to 0, "message" to obj("role" to "assistant", "content" to reply), "finish_reason" to finish)),
                "usage" to usage))
            return promptTokens to completionTokens
        }
        c.ex.responseHeaders.set("Content-Type", "text/event-stream; charset=utf-8")
        c.ex.responseHeaders.set("Cache-Control", "no-cache")
        c.ex.sendResponseHeaders(200, 0)
        c.ex.responseBody.use { out ->
            fun send(data: String) { out.write("data: $data\n\n".encodeToByteArray()); out.flush() }
            Regex("(?:\\S+\\s*){1,3}").findAll(reply).forEachIndexed { i, m ->
                send(chunk(if (i == 0) obj("role" to "assistant", "content" to m.value) else obj("content" to m.value), null).toString())
                Thread.sleep(25)
            }
            send(chunk(obj(), finish).toString())
            if (includeUsage) send(obj("id" to id, "object" to "chat.completion.chunk", "created" to created, "model" to model,
                "choices" to emptyList<Any>(), "usage" to usage).toString())
            send("[DONE]")
        }
        return promptTokens to completionTokens
    }

    /** Message content as text: a string, or the text parts of an array of content parts. */
    private fun content(message: JsonObject): String = when (val v = message["content"]) {
        is JsonPrimitive -> v.contentOrNull.orEmpty()
        is JsonArray -> v.mapNotNull { (it as? JsonObject)?.str("text") }.joinToString("\n")
        else -> ""
    }

    private fun tokens(text: String) = Regex("\\w+|[^\\w\\s]").findAll(text).count()

    /**
     * A scene-suggest request (CePromptBuilder.buildSceneSuggestRequest: the user message is `{"cast":[...],"vibe":...}`)
     * gets `{"premises":[...]}` made from the cast's own text: one premise per profile field some member fills
     * (scenario, description, personality), each naming the whole cast and the mood. Anything else: null.
     */
    private fun premises(lastUser: String): String? {
        val req = runCatching { Json.parseToJsonElement(lastUser) as? JsonObject }.getOrNull() ?: return null
        val cast = (req["cast"] as? JsonArray)?.mapNotNull { it as? JsonObject }?.takeIf { it.isNotEmpty() } ?: return null
        val names = cast.map { it.str("name")?.trim().orEmpty().ifEmpty { "Someone" } }
        val all = if (names.size == 1) names[0] else names.dropLast(1).joinToString(", ") + " and " + names.last()
        val mood = req.str("vibe")?.trim().orEmpty().let { if (it.isEmpty()) "" else " The mood: ${it.take(120)}." }
        fun sentence(text: String) = text.trim().split(Regex("(?<=[.!?])\\s+")).first().take(240).trimEnd('.', ' ')
        val premises = listOf("scenario" to "Where %s's story starts", "description" to "%s in the spotlight",
            "personality" to "%s sets the tone").mapNotNull { (field, title) ->
            val i = cast.indexOfFirst { !it.str(field).isNullOrBlank() }.takeIf { it >= 0 } ?: return@mapNotNull null
            val text = sentence(cast[i].str(field)!!)
            val lead = names[i]
            val premise = when (field) {
                "scenario" -> "$all find themselves in $lead's setting: $text."
                "description" -> "$all cross paths with $lead, described as: $text."
                else -> "$all spend an evening together, and $lead's nature steers it: $text."
            }
            obj("title" to title.format(lead).take(80), "premise" to (premise + mood).take(600))
        }.ifEmpty { listOf(obj("title" to "$all together".take(80), "premise" to "$all meet for the first time.$mood".take(600))) }
        return obj("premises" to premises).toString()
    }

    private fun compose(speaker: String?, persona: String?, lastUser: String, turn: Int): String {
        val who = speaker?.takeIf { it.isNotBlank() } ?: "The stand-in"
        val words = Regex("[\\p{L}\\p{N}']+").findAll(lastUser).map { it.value }.toList()
        if (words.isEmpty()) return "$who waits for ${persona ?: "you"} to say something. (Turn $turn, local stand-in reply.)"
        val echo = lastUser.trim().replace(Regex("\\s+"), " ").let { if (it.length > 160) it.take(159) + "…" else it }
        return "$who heard ${persona ?: "you"} say: \"$echo\". That is ${words.size} word${if (words.size == 1) "" else "s"}, " +
            "and the longest one is \"${words.maxBy { it.length }}\". This is turn $turn, answered by the local stand-in."
    }
}
