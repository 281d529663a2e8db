package bap.core.dao;

import java.io.Serializable;
import java.util.List;
import java.util.function.Function;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * 宿主平台替身：基于 Hibernate 的数据访问，有事务时加入，没有时自开一个。
 */
@Repository
public class BaseDao {

	private final SessionFactory sessionFactory;

	private final TransactionTemplate transactionTemplate;

	public BaseDao(SessionFactory sessionFactory, PlatformTransactionManager transactionManager) {
		this.sessionFactory = sessionFactory;
		this.transactionTemplate = new TransactionTemplate(transactionManager);
	}

	public <T> T get(Class<T> clazz, Serializable id) {
		return inSession(session -> session.get(clazz, id));
	}

	public <T> T load(Class<T> clazz, Serializable id) {
		return inSession(session -> session.load(clazz, id));
	}

	public Serializable save(Object entity) {
		return inSession(session -> session.save(entity));
	}

	public void update(Object entity) {
		inSession(session -> {
			session.update(entity);
			return null;
		});
	}

	public int delete(Class<?> clazz, Serializable[] ids) {
		return inSession(session -> {
			int count = 0;
			for (Serializable id : ids) {
				Object entity = session.get(clazz, id);
				if (entity != null) {
					session.delete(entity);
					count++;
				}
			}
			return count;
		});
	}

	public int execNoResultSql(String sql) {
		return inSession(session -> session.createNativeQuery(sql).executeUpdate());
	}

	public int execNoResultHql(String hql, Object... params) {
		return inSession(session -> query(session, hql, params).executeUpdate());
	}

	public Object getUniquePropertyByHql(String hql, Object... params) {
		return inSession(session -> query(session, hql, params).uniqueResult());
	}

	public Long getCountByHql(String hql, Object... params) {
		return inSession(session -> (Long) query(session, hql, params).uniqueResult());
	}

	public List<?> pageByHql(String hql, int page, int pageSize, Object... params) {
		return inSession(session -> query(session, hql, params).setFirstResult((page - 1) * pageSize)
				.setMaxResults(pageSize).list());
	}

	private <T> T inSession(Function<Session, T> work) {
		return transactionTemplate.execute(status -> work.apply(sessionFactory.getCurrentSession()));
	}

	/**
	 * Hibernate 5.3 起不接受不带编号的 ?：依次编为 ?1、?2……
	 */
	private static Query<?> query(Session session, String hql, Object[] params) {
		StringBuilder numbered = new StringBuilder();
		int position = 0;
		for (char c : hql.toCharArray()) {
			numbered.append(c);
			if (c == '?') {
				numbered.append(++position);
			}
		}
		Query<?> query = session.createQuery(numbered.toString());
		for (int i = 0; i < params.length; i++) {
			query.setParameter(i + 1, params[i]);
		}
		return query;
	}
}
