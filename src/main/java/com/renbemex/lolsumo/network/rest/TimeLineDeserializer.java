/*
 * Turns one timeline event from JSON into an Event by reading the whole object as a tree, taking
 * event_type, id and timestamp from the top level, and binding the nested card object to a model
 * class chosen by the event type. The card is read by a second ObjectMapper that ignores unknown
 * properties and handles Uri fields. The result is wrapped together with the type and the parsed
 * timestamp.
 */
package com.renbemex.lolsumo.network.rest;

import android.net.Uri;
import android.util.Log;

import com.renbemex.lolsumo.domain.model.BaseLolsumoTimelineItem;
import com.renbemex.lolsumo.domain.model.Champion;
import com.renbemex.lolsumo.domain.model.Event;
import com.renbemex.lolsumo.domain.model.EventType;
import com.renbemex.lolsumo.domain.model.Lane;
import com.renbemex.lolsumo.domain.model.MatchTimelineItem;
import com.renbemex.lolsumo.domain.model.PendingTimelineItem;
import com.renbemex.lolsumo.domain.model.SuperlativeTimelineItem;
import com.renbemex.lolsumo.domain.model.TierTimelineCard;
import com.renbemex.lolsumo.domain.model.WebContentTimelineCard;
import com.renbemex.lolsumo.domain.model.WeeklyPerfomanceTimelineItem;
import com.renbemex.lolsumo.domain.model.champion.ChampionName;
import com.renbemex.lolsumo.json.UriDeserializer;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeLineDeserializer extends JsonDeserializer<Event>
{
  @Override
  public Event deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException
  {
    // readValueAsTree needs a codec on the parser, so a fresh ObjectMapper is attached first.
    jp.setCodec(new ObjectMapper());
    JsonNode node = (JsonNode)jp.readValueAsTree();
    ObjectMapper mapper = new ObjectMapper();
    // event_type, id and timestamp are read without null checks, so each must be present at the
    // top level; otherwise get returns null and the call throws NullPointerException.
    EventType type = EventType.create(node.get("event_type").asText());
    String contentId = node.get("id").asText();
    SimpleDateFormat info = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    Date ex = new Date();

    try
    {
      // If parsing fails, the error is logged and the event keeps the current time from the Date
      // created above.
      ex = info.parse(node.get("timestamp").asText());
    } catch (ParseException e) {
      Log.e("TimeLineDeserializer", e.getMessage(), e);
    }

    JsonNode cardNode = node.get("card");
    // Card JSON may carry fields that the model classes lack; these are skipped instead of failing
    // the bind.
    mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    SimpleModule module = new SimpleModule();
    module.addDeserializer(Uri.class, new UriDeserializer())
        .addSerializer(Uri.class, new ToStringSerializer());
    mapper.registerModule(module);

    Object event = null;
    switch (type)
    {
      case WEB_CONTENT:
        // Only web content cards get the top-level id copied in as their content id.
        WebContentTimelineCard webContentCard = (WebContentTimelineCard)mapper.treeToValue(cardNode, WebContentTimelineCard.class);
        webContentCard.setContentId(contentId);
        event = webContentCard;
        break;
      case SUPERLATIVE:
        event = (SuperlativeTimelineItem)mapper.treeToValue(cardNode, SuperlativeTimelineItem.class);
        break;
      case TIER_LIST:
        event = (TierTimelineCard)mapper.treeToValue(cardNode, TierTimelineCard.class);
        break;
      case WEEKLY_PERFORMANCE:
        event = (WeeklyPerfomanceTimelineItem)mapper.treeToValue(cardNode, WeeklyPerfomanceTimelineItem.class);
        break;
      case GAME_PROCESSING:
        event = (PendingTimelineItem)mapper.treeToValue(cardNode, PendingTimelineItem.class);
        break;
      case GAME_STAT:
        event = (MatchTimelineItem)mapper.treeToValue(cardNode, MatchTimelineItem.class);
        break;
      default:
        // Any other type yields a placeholder item whose champion has id 1, an empty name and
        // Lane.BOTTOM.
        event = new BaseLolsumoTimelineItem(null,
          new Champion(1, ChampionName.Companion.create(""), "", null, null,
            Lane.BOTTOM), null);
    }

    // Every card class must be a BaseLolsumoTimelineItem, or this cast throws ClassCastException.
    return new Event(type, (BaseLolsumoTimelineItem)event, ex);
  }
}
