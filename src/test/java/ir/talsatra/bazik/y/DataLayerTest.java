/*
 * Tests the data layer against the test server without any screen. A Retrofit reply for product
 * 101 is parsed into ProductDetail. A DownloadTask built from that reply goes through the greenDAO
 * session and is read back. A signed-in user stored in the database is found again by a fresh
 * UserRepository. Each test builds what it needs itself, so they don't depend on one another.
 */
package ir.talsatra.bazik.y;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.talsatra.bazik.y.api.ApiService;
import ir.talsatra.bazik.y.api.ServiceGenerator;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.dao.DownloadTask;
import ir.talsatra.bazik.y.dao.DownloadTaskDao;
import ir.talsatra.bazik.y.model.ProductDetail;
import ir.talsatra.bazik.y.repository.UserRepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest extends AppTestBase {

    @Test
    public void aServerReplyIsReadIntoTheModels() throws Exception {
        // execute() runs the call synchronously on the test thread; body() is the parsed
        // ProductDetail.
        ProductDetail detail = ServiceGenerator.createService(ApiService.class).getDetail(101).execute().body();
        assertEquals("Sample Game", detail.getName());
        assertEquals("Example Studio", detail.getProducer().getName());
        assertEquals("com.example.samplegame", detail.getPackageName());
        assertEquals(12L, detail.getVersionCode());
        assertFalse(detail.getCategories().isEmpty());
        assertNotNull(detail.getCategories().get(0).getTitle());
        // The avatar path from the server must come out as an absolute URL.
        assertTrue(detail.getFullAvatarUrl().startsWith("http"));
    }

    @Test
    public void aDownloadTaskIsKeptAndReadBack() throws Exception {
        ProductDetail detail = ServiceGenerator.createService(ApiService.class).getDetail(101).execute().body();
        DownloadTaskDao dao = MainApplication.getDaoSession().getDownloadTaskDao();
        // The task copies the package name and product id from the detail, as the checks below
        // confirm.
        DownloadTask task = new DownloadTask(detail);
        task.setDownloadState(DownloadTask.Status.STARTED);
        task.setDownloadId(42L);
        dao.insert(task);
        // Clearing the session empties greenDAO's identity cache, so the query below reads the row
        // from the database instead of returning the inserted object.
        MainApplication.getDaoSession().clear();
        // unique() returns the single match, or null when none matches; two matches would throw.
        DownloadTask read = dao.queryBuilder().where(DownloadTaskDao.Properties.DownloadState.eq(DownloadTask.Status.STARTED)).unique();
        assertEquals("com.example.samplegame", read.getPackageName());
        assertEquals(42L, read.getDownloadId());
        assertEquals(101, read.getProductId());
    }

    @Test
    public void theSignedInUserIsFoundAgainByANewRepository() {
        signIn("09120000001");
        // A new repository instance has no cached user, so the signed-in user must come from the
        // database. Its token must match the one the shared instance holds.
        DbUser user = UserRepository.getNewInstance().loadUserFromDatabase();
        assertTrue(user.isAuthorized());
        assertEquals("09120000001", user.getPhoneNumber());
        assertEquals(user.getAuthorizationToken(), UserRepository.getInstance().getAuthorizationToken());
    }
}
