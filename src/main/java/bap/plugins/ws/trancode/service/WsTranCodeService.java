/*
 * Provides transactional create, read, update and delete operations for WsTranCode records through
 * the inherited baseDao, and each has a variant that returns its result as a JSON string. Listing
 * turns the page's search condition into an HQL clause with bound parameters, counts the matches,
 * and fetches one page only when that count is positive. Updates copy just two fields onto the
 * stored record.
 */
package bap.plugins.ws.trancode.service;

import bap.core.ct.CTProcesser;
import bap.core.ct.WhereStatementWrapper;
import bap.core.formbean.Page;
import bap.core.service.BaseService;
import bap.plugins.ws.trancode.domain.WsTranCode;

import org.json.JSONException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class WsTranCodeService extends BaseService {
    /**
     * Base clauses passed to CTProcesser; as empty strings they add no fixed filter or ordering.
     */
    private String initialWhereStr = "";
    private String initialOrderStr = "";

    @Transactional(readOnly = true)
    public Page get(Page page) {
        WhereStatementWrapper statementWrapper = CTProcesser.parseWhere2Wrapper(page.searchCondition, this.initialWhereStr,
                new Object[0]);
        // The page's search condition is replaced by the parsed statement, which both the count
        // and page queries below then append after the entity name.
        page.searchCondition = statementWrapper.getStatement();
        Object[] params = statementWrapper.getParams();
        page.total = this.baseDao.getCountByHql("select count(*) from WsTranCode" + page.searchCondition, params);
        // With zero matches, data and orderCondition keep whatever the caller passed in.
        if (page.total.intValue() > 0) {
            page.orderCondition = CTProcesser.rewriteOrderStr(page.orderCondition, this.initialOrderStr);
            page.data = this.baseDao.pageByHql("from WsTranCode" + page.searchCondition + page.orderCondition, page.page, page.pageSize, params);
        }
        return page;
    }

    @Transactional(readOnly = true)
    public String get2JSON(Page page) throws JSONException {
        return get(page).toJSONString();
    }

    @Transactional(readOnly = true)
    public WsTranCode get(String id) {
        return this.baseDao.get(WsTranCode.class, id);
    }

    @Transactional(readOnly = true)
    public String get2JSON(String id) {
        return get(id).toJSONString();
    }

    @Transactional
    public WsTranCode put(WsTranCode wsTranCode) {
        // Only classPath and description are copied from the argument; any other field it carries
        // is ignored.
        WsTranCode updateWsTranCode = this.baseDao.load(WsTranCode.class, wsTranCode.getId());
        updateWsTranCode.setClassPath(wsTranCode.getClassPath());
        updateWsTranCode.setDescription(wsTranCode.getDescription());
        this.baseDao.update(updateWsTranCode);
        return updateWsTranCode;
    }

    @Transactional
    public String put2JSON(WsTranCode wsTranCode) {
        return put(wsTranCode).toJSONString();
    }

    @Transactional
    public WsTranCode post(WsTranCode wsTranCode) {
        this.baseDao.save(wsTranCode);
        return wsTranCode;
    }

    @Transactional
    public String post2JSON(WsTranCode wsTranCode) {
        return post(wsTranCode).toJSONString();
    }

    @Transactional
    public boolean delete(String[] ck_ids) {
        // True only when the deleted count equals the number of ids, so 3 ids with 2 rows removed
        // returns false.
        if (this.baseDao.delete(WsTranCode.class, ck_ids) == ck_ids.length) {
            return true;
        }
        return false;
    }
}
