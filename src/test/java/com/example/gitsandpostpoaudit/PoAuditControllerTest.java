/*
 * Exercises the purchase-order audit REST endpoints through MockMvc against the full Spring Boot
 * context. Entries are posted as JSON through the add helper and then read back through the
 * by-dn-num, by-po-num and by-pr-num lookups, with assertions on the returned JSON.
 */
package com.example.gitsandpostpoaudit;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.startsWith;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * Each test uses numbers of its own, since all share one in-memory database.
 */
@SpringBootTest
@AutoConfigureMockMvc
class PoAuditControllerTest {
    @Autowired
    public MockMvc mockMvc;

    /**
     * Every call fails the test unless the status is 200, and it returns the ResultActions so
     * callers can chain further checks on the stored entry.
     */
    private ResultActions add(String json) throws Exception {
        return mockMvc.perform(post("/api/po-audit").contentType(MediaType.APPLICATION_JSON).content(json))
                .andExpect(status().isOk());
    }

    @Test
    void addStoresEntryAndReturnsItWithDatabaseId() throws Exception {
        // The date is checked with startsWith, so a serialized value with a time part after the
        // day still passes.
        add("{\"poNum\":\"PO-ADD\",\"description\":\"Cables\",\"poValue\":12.5,\"poDate\":\"2026-01-15\"}")
                .andExpect(jsonPath("$.id").isNumber())
                .andExpect(jsonPath("$.poNum").value("PO-ADD"))
                .andExpect(jsonPath("$.description").value("Cables"))
                .andExpect(jsonPath("$.poValue").value(12.5))
                .andExpect(jsonPath("$.poDate").value(startsWith("2026-01-15")));
    }

    @ParameterizedTest
    @CsvSource({"by-dn-num,dnNum", "by-po-num,poNum", "by-pr-num,prNum"})
    void lookupReturnsOnlyMatchingEntries(String path, String field) throws Exception {
        // The key comes from the CSV row, so "by-po-num,poNum" posts {"poNum":"by-po-num-A",...},
        // and the path prefix keeps each row's numbers distinct.
        add("{\"" + field + "\":\"" + path + "-A\",\"description\":\"wanted\"}");
        add("{\"" + field + "\":\"" + path + "-B\",\"description\":\"other\"}");
        // The contains matcher needs exactly one match, so a result that also includes entry B
        // fails.
        mockMvc.perform(get("/api/po-audit/" + path + "/" + path + "-A"))
                .andExpect(jsonPath("$[*].description", contains("wanted")));
        // An unmatched number must give 200 with an empty array, compared strictly.
        mockMvc.perform(get("/api/po-audit/" + path + "/" + path + "-NONE"))
                .andExpect(status().isOk())
                .andExpect(content().json("[]", true));
    }

    @Test
    void addIgnoresClientIdSoExistingEntryIsNotOverwritten() throws Exception {
        String first = add("{\"poNum\":\"PO-KEEP\",\"description\":\"first\"}").andReturn().getResponse().getContentAsString();
        Integer id = JsonPath.read(first, "$.id");
        // The first entry's id is sent again, and the response must carry a different id, so a new
        // row was created.
        add("{\"id\":" + id + ",\"poNum\":\"PO-KEEP\",\"description\":\"second\"}")
                .andExpect(jsonPath("$.id").value(not(id)));
        // The filter confirms the original row still says "first", and a length of 2 shows both
        // rows exist.
        mockMvc.perform(get("/api/po-audit/by-po-num/PO-KEEP"))
                .andExpect(jsonPath("$[?(@.id == " + id + ")].description", contains("first")))
                .andExpect(jsonPath("$.length()").value(2));
    }
}
