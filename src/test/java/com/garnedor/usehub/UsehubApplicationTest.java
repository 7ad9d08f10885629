/*
 * Starts the full Spring Boot context and checks that the injected MyBatis-Plus interceptor has at
 * least one inner interceptor registered, which the test name ties to pagination support.
 */
package com.garnedor.usehub;

import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest
class UsehubApplicationTest {

    @Autowired
    private MybatisPlusInterceptor mybatisPlusInterceptor;

    @Test
    void contextStartsWithPagination() {
        assertThat(mybatisPlusInterceptor.getInterceptors()).isNotEmpty();
    }
}
